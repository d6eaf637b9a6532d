// Stand-in: invented name for Mobile Ads' initialization-complete listener binder; nothing calls it back here.
package adsinit;

public class InitListener {
    public InitListener(AdsInitializer initializer) {
    }
}
