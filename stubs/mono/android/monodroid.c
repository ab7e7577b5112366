/* Stand-in for the Xamarin.Android runtime's native part: binds a peer's native method through JNI
   RegisterNatives to a libffi closure, which hands each call, with its arguments, to the bound
   mono.android.Runtime.Binding and returns the managed side's answer. */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
   ffi_cif cif;
   jobject binding;
   jmethodID invoke;
   char *kinds; /* one of L, I a parameter, then the return's: L or V */
} Entry;

/* Looked up once, at the first bind. */
static jclass object, integer;
static jmethodID valueOf;

static void dispatch(ffi_cif *cif, void *ret, void **args, void *data) {
   Entry *e = data;
   JNIEnv *env = *(JNIEnv **)args[0];
   int n = strlen(e->kinds) - 1;
   jobjectArray values = (*env)->NewObjectArray(env, n, object, NULL);
   for (int i = 0; i < n; i++) {
      jobject value = e->kinds[i] == 'I'
         ? (*env)->CallStaticObjectMethod(env, integer, valueOf, *(jint *)args[i + 2])
         : *(jobject *)args[i + 2];
      (*env)->SetObjectArrayElement(env, values, i, value);
   }
   jobject answer = (*env)->CallObjectMethod(env, e->binding, e->invoke, *(jobject *)args[1], values);
   if (e->kinds[n] == 'L') {
      *(jobject *)ret = (*env)->ExceptionCheck(env) ? NULL : answer;
   }
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass peer, jstring name,
      jstring signature, jstring kinds, jobject binding) {
   if (object == NULL) {
      object = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
      integer = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Integer"));
      valueOf = (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;");
   }
   Entry *e = malloc(sizeof(Entry));
   const char *k = (*env)->GetStringUTFChars(env, kinds, NULL);
   int n = strlen(k) - 1;
   e->kinds = strdup(k);
   (*env)->ReleaseStringUTFChars(env, kinds, k);
   e->binding = (*env)->NewGlobalRef(env, binding);
   e->invoke = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, binding), "invoke",
         "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
   ffi_type **types = malloc((n + 2) * sizeof(ffi_type *));
   types[0] = types[1] = &ffi_type_pointer; /* the JNIEnv and the peer (its class, for a static native) */
   for (int i = 0; i < n; i++) {
      types[i + 2] = e->kinds[i] == 'I' ? &ffi_type_sint32 : &ffi_type_pointer;
   }
   void *code;
   ffi_closure *closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
   ffi_prep_cif(&e->cif, FFI_DEFAULT_ABI, n + 2, e->kinds[n] == 'L' ? &ffi_type_pointer : &ffi_type_void, types);
   ffi_prep_closure_loc(closure, &e->cif, dispatch, e, code);
   JNINativeMethod method = {(char *)(*env)->GetStringUTFChars(env, name, NULL),
         (char *)(*env)->GetStringUTFChars(env, signature, NULL), code};
   (*env)->RegisterNatives(env, peer, &method, 1);
   (*env)->ReleaseStringUTFChars(env, name, method.name);
   (*env)->ReleaseStringUTFChars(env, signature, method.signature);
}
