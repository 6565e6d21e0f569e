/*
 * A process-wide singleton, made on the first getInstance. getModel caches one model per
 * HealthType in an enum map and builds it on first request. init must run before the HEALTH model
 * is first built, since that model takes the stored context.
 */
package app.resources3.data;

import android.content.Context;

import com.samsung.android.watch.watchface.data.ModelHealth;

import java.util.EnumMap;

/**
 * Holds the models that the parts of a face share, one per type, made when first asked for.
 */
public class HealthManager {
    public static HealthManager instance;

    public Context context;
    public EnumMap<HealthType, HealthModel> models = new EnumMap<>(HealthType.class);

    /**
     * Synchronized, so threads that ask at the same time get the same instance.
     */
    public static synchronized HealthManager getInstance() {
        if (instance == null) {
            instance = new HealthManager();
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, so the singleton does not hold the face's own context.
        this.context = context.getApplicationContext();
    }

    public HealthModel getModel(HealthType type) {
        return models.computeIfAbsent(type, t -> {
            switch (t) {
                case HEALTH:
                    return new ModelHealth(context);
                case PREVIEW_HEALTH:
                    return new PreviewHealthModel();
                case TIME:
                    return new TimeSource();
                // PREVIEW_TIME, the only type not named above, lands here.
                default:
                    return new PreviewTimeSource();
            }
        });
    }

    /**
     * Drops the shared models; the next request makes new ones.
     */
    public void release() {
        // Only the map is cleared; parts that still hold a model keep their reference to it.
        models.clear();
    }
}
