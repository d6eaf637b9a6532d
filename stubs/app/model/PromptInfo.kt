// Stand-in: library-internal input-session parts (mode 3 of UiCallback); only the library builds them.
package app.model

interface PromptInfo

interface SizeInfo

interface ModelInfo
