// Stand-in: invented name for the Play Integrity token client; Play Integrity can't be had here, so every request fails.
package integrityimpl;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import integrity.IntegrityTokenSource;

public final class IntegrityTokenClient implements IntegrityTokenSource {
    public Task<Object> getToken(boolean refresh) {
        return Tasks.forException(new IllegalStateException("Play Integrity is not available"));
    }
}
