// Stand-in for AndEngine's vertex attribute layout; with no GL it holds nothing.
package org.andengine.opengl.vbo.attribute;

public class VertexBufferObjectAttributes {
}
