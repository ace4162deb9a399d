/*
 * Draws a fixed grid and a marker, placing points linearly in latitude and longitude with one
 * degrees-per-pixel scale for both, where a real map uses a projection. Touches never pan or zoom.
 * Lifting a finger moves the marker to the tapped point, clamped to ±90 latitude and wrapped to
 * ±180 longitude, and tells the listener.
 */
package standin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the map engines' map view (their SDKs and map tiles can't be had here): a plain view
 * that shows a window of latitude and longitude around its centre as a grid, draws a marker at
 * the place set, and turns a tap into the coordinates of the tapped point (which then gets the
 * marker).
 */
public class MapStandInView extends View {
    /** Told the coordinates of a tapped point. */
    public interface OnMapClickListener {
        void onMapClick(double lat, double lng);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double centerLat;
    private double centerLng;
    /** The degrees of longitude across the view; the same scale for latitude. */
    private double span = 360;
    private double[] marker;
    private OnMapClickListener listener;

    public MapStandInView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Centres the view on the point with the span (degrees of longitude across). */
    public void setCenter(double lat, double lng, double span) {
        centerLat = lat;
        centerLng = lng;
        this.span = span;
        invalidate();
    }

    public void setMarker(double lat, double lng) {
        marker = new double[]{lat, lng};
        invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.listener = listener;
    }

    private double degreesPerPixel() {
        return span / Math.max(1, getWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE8, 0xF0, 0xE0));
        paint.setColor(Color.rgb(0xB0, 0xC4, 0xB0));
        for (int i = 1; i < 8; i++) {
            canvas.drawLine(getWidth() * i / 8f, 0, getWidth() * i / 8f, getHeight(), paint);
            canvas.drawLine(0, getHeight() * i / 8f, getWidth(), getHeight() * i / 8f, paint);
        }
        if (marker != null) {
            float x = (float) (getWidth() / 2.0 + (marker[1] - centerLng) / degreesPerPixel());
            float y = (float) (getHeight() / 2.0 - (marker[0] - centerLat) / degreesPerPixel());
            float r = getResources().getDisplayMetrics().density * 10;
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, r + 3, paint);
            paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
            canvas.drawCircle(x, y, r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            double lat = Math.max(-90, Math.min(90, centerLat + (getHeight() / 2.0 - event.getY()) * degreesPerPixel()));
            double lng = centerLng + (event.getX() - getWidth() / 2.0) * degreesPerPixel();
            lng = ((lng + 180) % 360 + 360) % 360 - 180;
            setMarker(lat, lng);
            if (listener != null) {
                listener.onMapClick(lat, lng);
            }
            performClick();
        }
        return true;
    }
}
