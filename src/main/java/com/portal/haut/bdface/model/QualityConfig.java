/*
 * Holds face-quality thresholds for the face SDK. The constructor sets every field once, and the
 * class has only getters, so a built config never changes. The single occlusion argument is copied
 * into all seven per-part occlusion fields, so this class cannot give different face parts
 * different limits.
 */
package com.portal.haut.bdface.model;

/**
 * Face-quality thresholds handed to the face SDK's FaceConfig: blur, illumination range (0-255),
 * occlusion per face part, head angles (degrees).
 */
public class QualityConfig {

    /**
     * Blur threshold, stored exactly as passed to the constructor.
     */
    private float blur;
    private int minIllum;
    private int maxIllum;
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    private float pitch;
    private float yaw;
    private float roll;

    /**
     * Example: new QualityConfig(b, 40, 200, 0.5f, p, y, r) makes every get...Occlusion() return
     * 0.5f and stores 40 and 200 as the illumination bounds. The bounds are taken as given, so
     * callers must keep minIllum at or below maxIllum.
     */
    public QualityConfig(float blur, int minIllum, int maxIllum, float occlusion,
                         float pitch, float yaw, float roll) {
        this.blur = blur;
        this.minIllum = minIllum;
        this.maxIllum = maxIllum;
        this.leftEyeOcclusion = occlusion;
        this.rightEyeOcclusion = occlusion;
        this.noseOcclusion = occlusion;
        this.mouseOcclusion = occlusion;
        this.leftContourOcclusion = occlusion;
        this.rightContourOcclusion = occlusion;
        this.chinOcclusion = occlusion;
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }

    public float getBlur() {
        return blur;
    }

    public int getMinIllum() {
        return minIllum;
    }

    public int getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getRoll() {
        return roll;
    }
}
