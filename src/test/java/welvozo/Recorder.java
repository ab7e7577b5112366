package welvozo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

import mono.android.ManagedType;
import mono.android.Runtime;

/**
 * The managed side of one type as a test plays it: records each activation and call, and answers
 * a call with answer, by default the Java base method.
 */
public class Recorder implements ManagedType {
   public final List<String> activations = new CopyOnWriteArrayList<>();
   public final List<String> handlers = new CopyOnWriteArrayList<>();
   public final Map<String, Object[]> args = new ConcurrentHashMap<>();
   public final Map<String, Thread> threads = new ConcurrentHashMap<>();
   public final Semaphore calls = new Semaphore(0);

   /** Sets this as the managed side of the Welvozo assembly's type of that name. */
   public Recorder of(String name) {
      Runtime.setManaged(name + ", Welvozo, Version=1.2014.527.1310, Culture=neutral, PublicKeyToken=null", this);
      return this;
   }

   @Override
   public void activate(Object peer, String signature, Object[] args) {
      activations.add(signature);
      this.args.put("activate", args);
   }

   @Override
   public Object invoke(Object peer, String handler, Object[] args, Base base) throws Throwable {
      handlers.add(handler);
      this.args.put(handler, args);
      threads.put(handler, Thread.currentThread());
      calls.release();
      return answer(handler, args, base);
   }

   protected Object answer(String handler, Object[] args, Base base) throws Throwable {
      return base.call();
   }
}
