/*
 * Checks that an indicator state written to a Parcel comes back as a new object through the
 * managed creator; two Recorders play the managed types, one answering every call with the creator
 * object, the other building arrays and states from a Parcel.
 */
package welvozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import welvozo.controls.CirclePageIndicator_CL;
import welvozo.controls.CirclePageIndicator_CL_BL;

@RunWith(RobolectricTestRunner.class)
public class CirclePageIndicatorStateTest {
   @Test
   public void stateRoundTripsThroughAParcelAsItselfByTheManagedCreator() throws Throwable {
      new Recorder() {
         @Override
         protected Object answer(String handler, Object[] args, Base base) throws Throwable {
            return new CirclePageIndicator_CL_BL();
         }
      }.of("Welvozo.Controls.CirclePageIndicator/CL");
      new Recorder() {
         @Override
         protected Object answer(String handler, Object[] args, Base base) throws Throwable {
            // A handler whose name starts with GetNewArray gets an array sized by its first
            // argument, as newArray(4) at the end gives length 4; any other handler builds a state
            // from the Parcel it is given.
            return handler.startsWith("GetNewArray") ? new CirclePageIndicator_CL[(Integer) args[0]] : new CirclePageIndicator_CL((Parcel) args[0]);
         }
      }.of("Welvozo.Controls.CirclePageIndicator/CL/BL");
      Bundle superState = new Bundle();
      superState.putInt("page", 3);

      Parcel parcel = Parcel.obtain();
      parcel.writeParcelable(new CirclePageIndicator_CL(superState), 0);
      // Rewinds to where writeParcelable began, so the read starts at the written data.
      parcel.setDataPosition(0);
      CirclePageIndicator_CL state = parcel.readParcelable(getClass().getClassLoader());

      assertNotSame(superState, state.getSuperState());
      assertEquals(3, ((Bundle) state.getSuperState()).getInt("page"));
      assertEquals(4, ((CirclePageIndicator_CL[]) CirclePageIndicator_CL.CREATOR.newArray(4)).length);
   }
}
