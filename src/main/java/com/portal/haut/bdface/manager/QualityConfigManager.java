/*
 * Holds one shared face-quality QualityConfig for the whole process. readQualityFile replaces it
 * according to a level constant, and getConfig returns whatever the last call set. getConfig
 * returns null before the first readQualityFile call as well as after an unknown level, so callers
 * must handle null.
 */
package com.portal.haut.bdface.manager;

import android.content.Context;

import com.portal.haut.bdface.model.QualityConfig;

/**
 * Face-quality thresholds per level: 0 normal (MyApp.qualityLevel), 1 low (lenient), 2 high
 * (strict). readQualityFile selects a level; getConfig is null for an unknown level.
 */
public class QualityConfigManager {

    public static final int QUALITY_NORMAL = 0;
    public static final int QUALITY_LOW = 1;
    public static final int QUALITY_HIGH = 2;

    /**
     * Created eagerly, and the constructor is private, so every caller shares this one instance
     * and its config.
     */
    private static final QualityConfigManager instance = new QualityConfigManager();
    private QualityConfig config;

    private QualityConfigManager() {
    }

    public static QualityConfigManager getInstance() {
        return instance;
    }

    public void readQualityFile(Context context, int qualityLevel) {
        // Each known level builds a new object with seven fixed constructor values, and every
        // caller that holds the singleton sees the change.
        switch (qualityLevel) {
            case QUALITY_NORMAL:
                config = new QualityConfig(0.6f, 40, 220, 0.5f, 20f, 18f, 20f);
                break;
            case QUALITY_LOW:
                config = new QualityConfig(0.8f, 30, 240, 0.7f, 30f, 30f, 30f);
                break;
            case QUALITY_HIGH:
                config = new QualityConfig(0.4f, 50, 200, 0.3f, 15f, 15f, 15f);
                break;
            default:
                // Also drops any earlier config: level 3 after level 0 makes getConfig return
                // null.
                config = null;
                break;
        }
    }

    public QualityConfig getConfig() {
        return config;
    }
}
