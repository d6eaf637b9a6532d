// Stand-in: library-internal value the DisposableEffect of UiCallback mode 2 captures; only the library builds it.
package app.image

interface ImageFile
