// Stand-in for Google Maps' GoogleMap (Google Play services can't be had here): only the two
// listener types that the app implements.
package com.google.android.gms.maps;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {
   public interface SnapshotReadyCallback {
      void onSnapshotReady(Bitmap snapshot);
   }

   public interface OnMapClickListener {
      void onMapClick(LatLng point);
   }
}
