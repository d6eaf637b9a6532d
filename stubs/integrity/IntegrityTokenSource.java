// Stand-in: invented name for the Play Integrity IntegrityManager type; integrityimpl.IntegrityTokenClient implements it.
package integrity;

public interface IntegrityTokenSource {
}
