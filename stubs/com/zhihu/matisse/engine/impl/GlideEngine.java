// Stand-in for the Matisse image picker (com.zhihu.matisse): the thumbnail engine. The stand-in picks
// through the system picker, which draws its own thumbnails, so this engine has nothing to load.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
