/* JNI library of mediaUtils.AgcUtile: the playback gain level, with no AGC instance needed. */
#include <jni.h>

/* Takes the user's volume level as the gain level, never below minMicLevel nor above 255. */
JNIEXPORT jint JNICALL
Java_com_bratetra_ultra_call_recorder_mediaUtils_AgcUtile_native_1adjustVolume(JNIEnv *env, jclass clazz,
                                                                                jint guiLevel, jint minMicLevel)
{
    jint level = guiLevel < minMicLevel ? minMicLevel : guiLevel;
    return level > 255 ? 255 : level;
}
