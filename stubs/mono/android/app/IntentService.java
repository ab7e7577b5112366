// Stand-in for the Xamarin.Android runtime's mono.android.app.IntentService: an Android intent
// service that can also be made without a name.
package mono.android.app;

public abstract class IntentService extends android.app.IntentService {
   public IntentService() {
      super(null);
   }

   public IntentService(String name) {
      super(name);
   }
}
