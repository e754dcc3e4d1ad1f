/*
 * Turning the torch on opens the camera. Once it is open, a capture session is built on a tiny
 * off-screen surface and a repeating torch request is set. Each stage runs in a callback and saves
 * its object in one of four public fields. turnOff closes or releases whichever fields are set and
 * nulls them, so it works on partial state and is also the cleanup for disconnects, errors and
 * configure failures. The null handlers mean callbacks run on the calling thread's Looper, so
 * setTorchEnabled needs a thread that has one.
 */
package app.quicksettings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.Collections;

/**
 * The torch on API 21 and 22, which have camera2 but no CameraManager.setTorchMode: camera "0" is
 * opened and held with a repeating torch request for as long as the torch is on.
 */
@SuppressLint("MissingPermission")
public class TorchController {
    public final CameraManager cameraManager;
    public CameraDevice camera;
    public CameraCaptureSession session;
    public SurfaceTexture texture;
    public Surface surface;

    public TorchController(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public void setTorchEnabled(boolean enabled) {
        if (!enabled) {
            turnOff();
            return;
        }
        try {
            // Returns at once. The torch only lights later, in onOpened and then onConfigured.
            cameraManager.openCamera("0", new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice device) {
                    // The field must be set before startTorchSession, which reads camera.
                    camera = device;
                    startTorchSession();
                }

                @Override
                public void onDisconnected(CameraDevice device) {
                    turnOff();
                }

                @Override
                public void onError(CameraDevice device, int error) {
                    turnOff();
                }
            }, null);
        } catch (CameraAccessException | SecurityException e) {
            // On failure nothing has been stored yet, so the torch simply stays off.
            e.printStackTrace();
        }
    }

    private void startTorchSession() {
        texture = new SurfaceTexture(0);
        // The surface exists only as an output target for the session. No frames are read from it,
        // so a 1×1 buffer is enough.
        texture.setDefaultBufferSize(1, 1);
        surface = new Surface(texture);
        try {
            camera.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession captureSession) {
                    // Stored before the request is built, so turnOff can close the session even if
                    // building it fails.
                    session = captureSession;
                    try {
                        CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        request.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                        request.addTarget(surface);
                        // The repeating request keeps the flash in torch mode until the session is
                        // closed.
                        session.setRepeatingRequest(request.build(), null, null);
                    } catch (CameraAccessException e) {
                        // The session stays open without lighting the torch. It is closed on the
                        // next turnOff.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession captureSession) {
                    turnOff();
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The session is closed before its camera, and the surface is released before the texture it
     * wraps. The null checks let repeated calls do nothing.
     */
    public void turnOff() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (camera != null) {
            camera.close();
            camera = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (texture != null) {
            texture.release();
            texture = null;
        }
    }
}
