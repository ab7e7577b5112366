/*
 * Drives the push path through Android: a broadcast reaching the managed receiver, and a started
 * service handing its intent to the managed service; Recorders play the managed types and capture
 * each handler call with its arguments and thread.
 */
package welvozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welvozo.gcm.PushHandlerService;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
   @Test
   public void pushBroadcastReachesManagedOnReceive() {
      Recorder receiver = new Recorder().of("Welvozo.GCM.PushHandlerBroadcastReceiver");
      Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("welvozo").putExtra("message", "hello");

      RuntimeEnvironment.getApplication().sendBroadcast(push);
      // The broadcast is delivered through the main looper, so it must be idled before the
      // receiver's call can be recorded.
      shadowOf(Looper.getMainLooper()).idle();

      String handler = "GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler";
      assertEquals(List.of(handler), receiver.handlers);
      // The Intent is the handler's second argument, after the Context.
      assertEquals("hello", ((Intent) receiver.args.get(handler)[1]).getStringExtra("message"));
   }

   @Test
   public void startedServiceHandsItsIntentToManagedPushHandlerServiceOnItsWorker() throws Exception {
      Recorder service = new Recorder().of("Welvozo.GCM.PushHandlerService");
      Recorder base = new Recorder().of("Welvozo.GCM.PushHandlerServiceBase");
      Intent work = new Intent(RuntimeEnvironment.getApplication(), PushHandlerService.class).putExtra("message", "hello");

      Robolectric.buildService(PushHandlerService.class, work).create().startCommand(0, 1);

      // The intent is handled on a worker thread, so the test waits for the handler call to
      // release a permit, failing if none comes within 10 seconds.
      assertTrue(service.calls.tryAcquire(10, TimeUnit.SECONDS));
      String handler = "GetOnHandleIntent_Landroid_content_Intent_Handler";
      // The no-argument constructor activates with an empty signature.
      assertEquals(List.of(""), service.activations);
      assertEquals(List.of(handler), service.handlers);
      assertSame(work, service.args.get(handler)[0]);
      assertNotSame(Looper.getMainLooper().getThread(), service.threads.get(handler));
      assertTrue(base.activations.isEmpty() && base.handlers.isEmpty());
   }
}
