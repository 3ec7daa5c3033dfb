/*
 * Stand-in for Google Play services, the host that renders play-services-maps and is not on these
 * machines: Robolectric shadows (registered in robolectric.properties) under which
 * SupportMapFragment.getMapAsync delivers a map, the deferred lifecycle helper does nothing,
 * GoogleMap records its markers (until clear), camera and listeners, a Marker keeps its position
 * and tag, and the two factories hand out plain descriptors.
 */
package maps;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Robolectric shadows that let map code run without Google Play services, recording calls instead
 * of drawing anything.
 */
public class MapShadows {
  @Implements(com.google.android.gms.dynamic.DeferredLifecycleHelper.class)
  public static class ShadowDeferredLifecycleHelper {
    @Implementation protected void onCreate(Bundle b) {}
    @Implementation protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
      // Returns an empty frame where the real helper inflates the rendered map view.
      return new FrameLayout(inflater.getContext());
    }
    @Implementation protected void onStart() {}
    @Implementation protected void onResume() {}
    @Implementation protected void onPause() {}
    @Implementation protected void onStop() {}
    @Implementation protected void onDestroyView() {}
    @Implementation protected void onDestroy() {}
    @Implementation protected void onSaveInstanceState(Bundle b) {}
  }

  @Implements(SupportMapFragment.class)
  public static class ShadowSupportMapFragment {
    public GoogleMap map;
    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
      if (map == null) map = Shadow.newInstanceOf(GoogleMap.class);
      new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
  }

  @Implements(GoogleMap.class)
  public static class ShadowGoogleMap {
    public final List<Marker> markers = new ArrayList<>();
    public GoogleMap.OnMarkerClickListener markerClick;
    public GoogleMap.OnMapClickListener mapClick;
    public CameraUpdate camera;
    @Implementation
    protected Marker addMarker(MarkerOptions options) {
      Marker m = Shadow.newInstanceOf(Marker.class);
      ((ShadowMarker) Shadow.extract(m)).position = options.getPosition();
      markers.add(m);
      return m;
    }
    @Implementation
    protected void clear() { markers.clear(); }
    @Implementation
    protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener l) { markerClick = l; }
    @Implementation
    protected void setOnMapClickListener(GoogleMap.OnMapClickListener l) { mapClick = l; }
    @Implementation
    protected void moveCamera(CameraUpdate u) { camera = u; }
  }

  @Implements(Marker.class)
  public static class ShadowMarker {
    LatLng position; Object tag;
    @Implementation protected void setTag(Object t) { tag = t; }
    @Implementation protected Object getTag() { return tag; }
    @Implementation protected LatLng getPosition() { return position; }
    /**
     * Shows nothing, unlike the real marker.
     */
    @Implementation protected void showInfoWindow() {}
  }

  @Implements(CameraUpdateFactory.class)
  public static class ShadowCameraUpdateFactory {
    @Implementation
    protected static CameraUpdate newLatLngZoom(LatLng l, float z) { return Shadow.newInstanceOf(CameraUpdate.class); }
  }

  @Implements(BitmapDescriptorFactory.class)
  public static class ShadowBitmapDescriptorFactory {
    @Implementation
    protected static BitmapDescriptor fromBitmap(Bitmap b) { return Shadow.newInstanceOf(BitmapDescriptor.class); }
  }
}
