/*
 * Stand-in for the app's native library libuydsftuisduif.so, which hands FrameDownloadTask the
 * frame server's addresses. This one holds no address: it returns the Java system properties
 * frames.imgListUrl (frame list) and frames.appListUrl (app list), or null when one is unset.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *key)
{
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
			"(Ljava/lang/String;)Ljava/lang/String;");
	return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
			(*env)->NewStringUTF(env, key));
}

JNIEXPORT jstring JNICALL
Java_pic_scenery_frames_utils_FrameDownloadTask_bcuihjzbldfskj(JNIEnv *env, jclass cls)
{
	return property(env, "frames.imgListUrl");
}

JNIEXPORT jstring JNICALL
Java_pic_scenery_frames_utils_FrameDownloadTask_ldjnivbweofboasdl(JNIEnv *env, jclass cls)
{
	return property(env, "frames.appListUrl");
}
