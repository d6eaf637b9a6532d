// Stand-in: invented name for androidx.collection.LruCache, the base R8 gave play-services-base's zam (built with its maximum size); the real cache.
package cache;

public class GenerationService extends androidx.collection.LruCache<Object, Object> {
    public GenerationService(int maxSize) {
        super(maxSize);
    }
}
