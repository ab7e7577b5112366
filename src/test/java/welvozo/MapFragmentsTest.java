/*
 * Hosts each map fragment in a Robolectric activity and checks what reaches its managed side:
 * ManagedFragment records every handler call, answers the create-view handler with a fresh View
 * and sends the rest to the Java base method, while host adds the fragment to a resumed activity.
 * Each test then drives the lifecycle and compares the recorded handler names, in order, and their
 * arguments.
 */
package welvozo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import welvozo.controls.MapFragment;
import welvozo.controls.fragments.StaticMapFragment;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentsTest {
   static final String CREATE_VIEW = "GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler";

   /** A managed fragment type: its view is a new View, the rest calls through to the base. */
   static class ManagedFragment extends Recorder {
      View view;

      @Override
      protected Object answer(String handler, Object[] args, Base base) throws Throwable {
         // The container is the second argument, so the new View takes its context from it; the
         // View is kept so the tests can find where the fragment placed it.
         return handler.equals(CREATE_VIEW) ? (view = new View(((android.view.ViewGroup) args[1]).getContext())) : base.call();
      }
   }

   /** Adds the fragment to a resumed activity, as the app's managed activity does. */
   static ActivityController<FragmentActivity> host(Fragment fragment) {
      ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
      host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
      // Runs the add at once, so the fragment's view exists when host returns and the tests can
      // inspect it.
      host.get().getSupportFragmentManager().executePendingTransactions();
      return host;
   }

   @Test
   public void mapFragmentTakesItsViewAndLifecycleFromTheManagedSide() throws Throwable {
      ManagedFragment managed = (ManagedFragment) new ManagedFragment().of("Welvozo.Controls.MapFragment");
      MapFragment fragment = new MapFragment();

      ActivityController<FragmentActivity> host = host(fragment);
      // The fragment's own view is the direct parent of the View the managed side returned.
      assertSame(fragment.getView(), managed.view.getParent());
      host.get().onLowMemory();
      host.pause().stop().destroy();

      // No stop handler appears: between pause and destroy nothing is recorded.
      assertEquals(List.of(CREATE_VIEW, "GetOnResumeHandler", "GetOnLowMemoryHandler", "GetOnPauseHandler", "GetOnDestroyHandler"), managed.handlers);
   }

   @Test
   public void staticMapFragmentActivatesWithItsArgumentsAndHandsOnEveryCallback() throws Throwable {
      ManagedFragment managed = (ManagedFragment) new ManagedFragment().of("Welvozo.Controls.Fragments.StaticMapFragment");
      LatLng position = new LatLng(52.37, 4.89);
      StaticMapFragment fragment = new StaticMapFragment(position, 14.5f, true);

      assertEquals(1, managed.activations.size());
      // Each activation signature is colon-separated, one assembly-qualified type per parameter;
      // keeping the part before the first comma compares only the type names.
      assertEquals(List.of("Android.Gms.Maps.Model.LatLng", "System.Single", "System.Boolean"),
            Stream.of(managed.activations.get(0).split(":")).map(type -> type.split(",")[0]).collect(Collectors.toList()));
      // The constructor's arguments reach the activation unchanged and in order.
      assertArrayEquals(new Object[]{position, 14.5f, true}, managed.args.get("activate"));

      ActivityController<FragmentActivity> host = host(fragment);
      assertSame(fragment.getView(), managed.view.getParent());
      Bitmap snapshot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
      fragment.onSnapshotReady(snapshot);
      LatLng click = new LatLng(52.0, 5.0);
      fragment.onMapClick(click);
      host.pause().stop().destroy();

      // Unlike the test above, no pause handler is recorded here; the two listener calls land
      // between resume and destroy in the order they were made.
      assertEquals(List.of(CREATE_VIEW, "GetOnResumeHandler", "GetOnSnapshotReady_Landroid_graphics_Bitmap_Handler",
            "GetOnMapClick_Lcom_google_android_gms_maps_model_LatLng_Handler", "GetOnDestroyHandler"), managed.handlers);
      assertSame(snapshot, managed.args.get("GetOnSnapshotReady_Landroid_graphics_Bitmap_Handler")[0]);
      assertSame(click, managed.args.get("GetOnMapClick_Lcom_google_android_gms_maps_model_LatLng_Handler")[0]);
   }
}
