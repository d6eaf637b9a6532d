// Stand-in: invented name for a holder of queued tasks (tasks: live map); nothing is ever queued here.
package store;

import java.util.LinkedHashMap;

public class TaskQueue {
    public static final androidx.lifecycle.g0_2 tasks = new androidx.lifecycle.g0_2(new LinkedHashMap());
}
