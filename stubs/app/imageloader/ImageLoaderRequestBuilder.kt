// Stand-in: invented name for Coil's coil.request.ImageRequest.Builder.
package app.imageloader

typealias ImageLoaderRequestBuilder = coil.request.ImageRequest.Builder
