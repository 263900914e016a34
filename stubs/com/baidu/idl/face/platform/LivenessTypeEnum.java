// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): the liveness actions a capture can ask for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye
}
