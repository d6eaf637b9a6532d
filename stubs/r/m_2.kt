// Stand-in: R8 name for an animation lambda group class, used here only as a two-argument function type (its static default-spec instance b is not provided).
package r

typealias m_2 = Function2<*, *, *>
