// Stand-in for the Leonids particle library (com.plattysoft.leonids.ParticleSystem): emits copies
// of a bitmap from the centre of an emitter view, each flying off at a random speed and angle,
// spinning, scaled, and fading out at the end of its life. The particles are drawn by an overlay
// view added on top of the activity's content; the animation stops when that overlay leaves the
// window (the activity goes away).
package com.plattysoft.leonids;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Only the Bitmap constructor is here, while the Leonids class also builds from a Drawable or a
 * drawable resource id. It also offers oneShot and emitWithGravity, which this stub does not.
 */
public class ParticleSystem {

    private final Activity activity;
    private final int maxParticles;
    private final Bitmap bitmap;
    private final long timeToLive;
    private final Random random = new Random();
    private final List<Particle> particles = new ArrayList<>();

    private float speedMin;
    private float speedMax;
    private int angleMin = 0;
    private int angleMax = 360;
    private float scaleMin = 1f;
    private float scaleMax = 1f;
    private float rotationSpeedMin;
    private float rotationSpeedMax;
    private long fadeOutMillis;
    private Interpolator fadeOutInterpolator = new LinearInterpolator();

    private ValueAnimator clock;
    private ParticleView overlay;
    private float emitX;
    private float emitY;
    private int particlesPerSecond;
    private long lastFrameMillis;
    private double pendingEmissions;

    /**
     * @param maxParticles most particles alive at once
     * @param bitmap       image of one particle
     * @param timeToLive   life of one particle in milliseconds
     */
    public ParticleSystem(Activity activity, int maxParticles, Bitmap bitmap, long timeToLive) {
        if (activity == null || bitmap == null) {
            throw new IllegalArgumentException("activity and bitmap are required");
        }
        this.activity = activity;
        this.maxParticles = Math.max(0, maxParticles);
        this.bitmap = bitmap;
        this.timeToLive = Math.max(1, timeToLive);
    }

    /** Speed range in pixels per millisecond; the direction is any angle. */
    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        return setSpeedModuleAndAngleRange(speedMin, speedMax, 0, 360);
    }

    /** Speed range in pixels per millisecond and direction range in degrees (0 = right, 90 = down). */
    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = Math.min(speedMin, speedMax);
        this.speedMax = Math.max(speedMin, speedMax);
        this.angleMin = Math.min(minAngle, maxAngle);
        this.angleMax = Math.max(minAngle, maxAngle);
        return this;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.scaleMin = Math.min(minScale, maxScale);
        this.scaleMax = Math.max(minScale, maxScale);
        return this;
    }

    /** Spin range in degrees per second. */
    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.rotationSpeedMin = Math.min(minRotationSpeed, maxRotationSpeed);
        this.rotationSpeedMax = Math.max(minRotationSpeed, maxRotationSpeed);
        return this;
    }

    /** Particles fade to transparent over the last milliseconds of their life. */
    public ParticleSystem setFadeOut(long milliseconds, Interpolator interpolator) {
        this.fadeOutMillis = Math.max(0, milliseconds);
        if (interpolator != null) {
            this.fadeOutInterpolator = interpolator;
        }
        return this;
    }

    /** Starts emitting from the centre of the emitter view, particlesPerSecond, until the activity goes away. */
    public void emit(View emitter, int particlesPerSecond) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || emitter == null) {
            return;
        }
        int[] emitterLocation = new int[2];
        int[] contentLocation = new int[2];
        emitter.getLocationInWindow(emitterLocation);
        content.getLocationInWindow(contentLocation);
        emitX = emitterLocation[0] - contentLocation[0] + emitter.getWidth() / 2f;
        emitY = emitterLocation[1] - contentLocation[1] + emitter.getHeight() / 2f;
        this.particlesPerSecond = Math.max(0, particlesPerSecond);

        // Leonids lets callers end an emission with stopEmitting or cancel, but this stub has
        // neither public method. Here an emission ends only when a later emit replaces it or the
        // overlay leaves the window.
        stop();
        overlay = new ParticleView(activity);
        content.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        lastFrameMillis = -1;
        pendingEmissions = 0;
        clock = ValueAnimator.ofFloat(0f, 1f);
        clock.setDuration(1000);
        clock.setRepeatCount(ValueAnimator.INFINITE);
        clock.addUpdateListener(animation -> onFrame());
        clock.start();
    }

    private void stop() {
        if (clock != null) {
            clock.cancel();
            clock = null;
        }
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        particles.clear();
    }

    private void onFrame() {
        long now = android.os.SystemClock.uptimeMillis();
        long elapsed = lastFrameMillis < 0 ? 0 : now - lastFrameMillis;
        lastFrameMillis = now;

        Iterator<Particle> iterator = particles.iterator();
        while (iterator.hasNext()) {
            Particle p = iterator.next();
            p.age += elapsed;
            if (p.age >= timeToLive) {
                iterator.remove();
            }
        }
        pendingEmissions += particlesPerSecond * elapsed / 1000.0;
        if (particles.isEmpty() && particlesPerSecond > 0 && pendingEmissions < 1) {
            pendingEmissions = 1;
        }
        while (pendingEmissions >= 1) {
            pendingEmissions -= 1;
            if (particles.size() < maxParticles) {
                particles.add(newParticle());
            }
        }
        if (overlay != null) {
            overlay.invalidate();
        }
    }

    private Particle newParticle() {
        Particle p = new Particle();
        float speed = speedMin + random.nextFloat() * (speedMax - speedMin);
        double angle = Math.toRadians(angleMin + random.nextFloat() * (angleMax - angleMin));
        p.vx = (float) (speed * Math.cos(angle));
        p.vy = (float) (speed * Math.sin(angle));
        p.scale = scaleMin + random.nextFloat() * (scaleMax - scaleMin);
        p.rotationSpeed = rotationSpeedMin + random.nextFloat() * (rotationSpeedMax - rotationSpeedMin);
        p.initialRotation = random.nextFloat() * 360f;
        return p;
    }

    private void drawParticles(Canvas canvas, Matrix matrix, Paint paint) {
        float halfW = bitmap.getWidth() / 2f;
        float halfH = bitmap.getHeight() / 2f;
        for (Particle p : particles) {
            float x = emitX + p.vx * p.age;
            float y = emitY + p.vy * p.age;
            float rotation = p.initialRotation + p.rotationSpeed * p.age / 1000f;
            int alpha = 255;
            long fadeStart = timeToLive - fadeOutMillis;
            if (fadeOutMillis > 0 && p.age > fadeStart) {
                float progress = (p.age - fadeStart) / (float) fadeOutMillis;
                alpha = Math.round(255 * (1f - fadeOutInterpolator.getInterpolation(Math.min(1f, progress))));
            }
            matrix.reset();
            matrix.postTranslate(-halfW, -halfH);
            matrix.postScale(p.scale, p.scale);
            matrix.postRotate(rotation);
            matrix.postTranslate(x, y);
            paint.setAlpha(Math.max(0, Math.min(255, alpha)));
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    private static final class Particle {
        long age;
        float vx;
        float vy;
        float scale;
        float rotationSpeed;
        float initialRotation;
    }

    /** Overlay that draws the particles and ends the emission when it leaves the window. */
    private final class ParticleView extends View {
        private final Matrix matrix = new Matrix();
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

        ParticleView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(false);
            setFocusable(false);
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            drawParticles(canvas, matrix, paint);
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (overlay == this && clock != null) {
                clock.cancel();
                clock = null;
                particles.clear();
            }
        }
    }
}
