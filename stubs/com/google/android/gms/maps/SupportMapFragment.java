// Stand-in for Google Maps' SupportMapFragment (Google Play services can't be had here): a plain
// support-library fragment.
package com.google.android.gms.maps;

import android.support.v4.app.Fragment;

public class SupportMapFragment extends Fragment {
}
