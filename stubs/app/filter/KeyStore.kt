// Stand-in: invented name for a library store whose key collection a missing-key filter tests; only keys() is called.
package app.filter

interface KeyStore {
    fun keys(): Collection<String>
}
