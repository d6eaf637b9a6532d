// Stand-in: invented name for Coil's coil.ImageLoader.
package app.imageloader.loader

typealias ImageLoader = coil.ImageLoader
