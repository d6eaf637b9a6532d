/*
 * Static catalog of features and three shared g0_2 list holders. The static block builds
 * dayFeatures, mapping each weekday name to feature numbers, and planFeatures, mapping each
 * feature number to a label and description. The getters expose these and the holders, several
 * under two names. isUnderLimit counts work whose edit type is in unlockedFeaturesLive's list and
 * reports whether the total stays below 5.
 */
package app.generation;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.g0_2;

import app.account.AccountViewModel;
import app.generation2.GenerationClient;
import app.ui3.PendingDownload;
import app.ui3.PendingFetchImageData;
import app.settings.Intrinsics;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class PlanCatalog {

    public static g0_2 unlockedFeaturesLive;
    public static g0_2 historyLive;
    public static g0_2 favoritesLive;
    public static final Map dayFeatures;
    public static final Map planFeatures;

    static {
        // All three holders start from the same EmptyList instance.
        EmptyList emptyList = EmptyList.INSTANCE;
        unlockedFeaturesLive = new g0_2(emptyList);
        historyLive = new g0_2(emptyList);
        favoritesLive = new g0_2(emptyList);
        // Tuesday and thursday list two numbers, the other days one. 201 appears on both tuesday
        // and friday, every listed number is a key of planFeatures, and 5 appears on no day.
        Pair[] dayPairs = {new Pair("monday", lb.q_2.x2(200)), new Pair("tuesday", lb.q_2.y2(15, 201)), new Pair("wednesday", lb.q_2.x2(10)), new Pair("thursday", lb.q_2.y2(3, 14)), new Pair("friday", lb.q_2.x2(201)), new Pair("saturday", lb.q_2.x2(9)), new Pair("sunday", lb.q_2.x2(13))};
        dayFeatures = kc.a_2.Y2(dayPairs);
        // Read once at class load, so the "24x" description keeps the number current then.
        // Intrinsics.V receives the value before it is cast to Number and doubled; for example 12
        // yields "instead of 24".
        Object freeGenerations = AccountViewModel.modeState.d();
        Intrinsics.V(freeGenerations);
        Pair[] featurePairs = {new Pair(200, lb.q_2.y2("24x", "24 free generations instead of " + (((Number) freeGenerations).intValue() * 2))), new Pair(201, lb.q_2.y2("Models", "Access to all models including custom models!")), new Pair(13, lb.q_2.y2("Photo Maker", "Access to Photo Maker")), new Pair(3, lb.q_2.y2("Upscale", "Free 4k upscaling")), new Pair(5, lb.q_2.y2("Face Swap", "Access to Face Swap")), new Pair(9, lb.q_2.y2("OutPainting", "Expand images in any directions")), new Pair(10, lb.q_2.y2("Inpainting", "Draw over objects and use prompts to edit the objects")), new Pair(14, lb.q_2.y2("Sticker Maker", "Generate high quality stickers with prompts")), new Pair(15, lb.q_2.y2("Coloring Book Maker", "Generate black and white images in color book style"))};
        planFeatures = kc.a_2.Y2(featurePairs);
    }

    /** The free-features screen's names: each feature's label and description, and the three days' lists. */
    public static final Map<Integer, List<String>> features() {
        return planFeatures;
    }

    /**
     * The yesterday, today and tomorrow getters return the same holders as getHistoryLive,
     * getCreditsLive and getFavoritesLive, so either name reaches the same list.
     */
    public static final g0_2<List<Integer>> yesterdayFeatures() {
        return historyLive;
    }

    public static final g0_2<List<Integer>> todayFeatures() {
        return unlockedFeaturesLive;
    }

    public static final g0_2<List<Integer>> tomorrowFeatures() {
        return favoritesLive;
    }

    public static final Map getPlanFeatures() {
        return planFeatures;
    }

    /**
     * Returns unlockedFeaturesLive, the list isUnderLimit checks edit types against.
     */
    public static final g0_2 getCreditsLive() {
        return unlockedFeaturesLive;
    }

    public static final g0_2 getHistoryLive() {
        return historyLive;
    }

    public static final g0_2 getFavoritesLive() {
        return favoritesLive;
    }

    /**
     * Starts from AccountViewModel.historicFluxCount and adds one for each requestStates entry
     * whose imageEditType is in unlockedFeaturesLive's list. It does the same for downloadStates
     * entries. Example: a count of 3 plus one matching request and one matching download gives 5,
     * so it returns false.
     */
    public static final boolean isUnderLimit() {
        Number num = (Number) AccountViewModel.historicFluxCount.d();
        Intrinsics.V(num);
        int count = num.intValue();
        Map map = (Map) GenerationClient.requestStates.d();
        Intrinsics.V(map);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            List list = (List) unlockedFeaturesLive.d();
            Intrinsics.V(list);
            if (list.contains(((PendingFetchImageData) entry.getValue()).imageEditType)) {
                count++;
            }
        }
        Map map2 = (Map) GenerationClient.downloadStates.d();
        Intrinsics.V(map2);
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            List list2 = (List) unlockedFeaturesLive.d();
            Intrinsics.V(list2);
            // For downloads, the edit type comes from the pendingFetchImageData held by each
            // PendingDownload.
            if (list2.contains(((PendingDownload) entry2.getValue()).pendingFetchImageData.imageEditType)) {
                count++;
            }
        }
        return count < 5;
    }
}
