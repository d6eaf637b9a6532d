// Stand-in: invented name for Coil's coil.request.ImageRequest.
package app.imageloader

typealias ImageRequest = coil.request.ImageRequest
