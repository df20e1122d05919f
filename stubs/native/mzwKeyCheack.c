/*
 * Stand-in for the native key-check library mzwKeyCheack (libmzwKeyCheack.so, not available) that
 * com.raldevan.mzwUnzip.mzwUnzip loads when the class loads. There is no key to check against, so the
 * check always refuses: unzipC extracts nothing and returns a failure code.
 */
#include <jni.h>

#define MZW_KEY_REFUSED (-1)

JNIEXPORT jint JNICALL Java_com_raldevan_mzwUnzip_mzwUnzip_unzipC(JNIEnv *env, jclass cls,
		jobject zins, jstring destPath, jobject packageManager, jstring packageName)
{
	return MZW_KEY_REFUSED;
}
