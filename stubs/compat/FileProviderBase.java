// Stand-in: invented name for androidx.core.content.FileProvider; hands on to the real one.
package compat;

public class FileProviderBase extends androidx.core.content.FileProvider {
}
