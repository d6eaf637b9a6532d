// Stand-in: invented name for a Firebase component interface, used only as a lookup key.
package service;

public interface ServiceApi {
}
