// Stand-in: invented name for play-services-basement's DynamiteModule.VersionPolicy.SelectionResult, the type a dynamite loader factory returns; only the type is used.
package app.dynamite;

public interface ModuleLoader {
}
