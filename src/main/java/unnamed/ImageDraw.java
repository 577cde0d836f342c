package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * 이미지 변조가 필요한 곳에 사용함
 * Javascript로 치자면 Math객체같은 녀석
 * 저 3,5는 Gaussian Filtering 하는걸 미리 모아뒀다
 */
public final class ImageDraw{
	
	static int maxAlpha = 255;
	
	// 다음과 같이 가우시안 필터링 가로, 세로는 곱셈해야함
	/*
	 * 1 2 1
	 * 2 4 2  * (1/16)
	 * 1 2 1 
	 */
    public static byte[][] kernel3 = {
        {1,2,1},
        {2,4,2},
        {1,2,1}
    };
    
    public static byte[][] kernel5 = {
        {0, 1, 2, 1, 0},
        {1, 3, 5, 3, 1},
        {2, 5, 9, 5, 2},
        {1, 3, 5, 3, 1},
        {0, 1, 2, 1, 0}
    };
    
    /**
     * drawClipped의 도우미
     * g가 처한 Clip을 4개의 인자로 풀어내놓는다
     * @param data
     * @param x
     * @param y
     * @param width
     * @param height
     * @param alpha
     * @param g
     */
	public static void drawClipped(int[] data, int x, int y, int width, int height, boolean alpha, Graphics g) {
		drawClipped(data, x, y, width, height, alpha, g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight(), g);
	}
	
	public static void drawClipped(int[] data, int x, int y, int width, int height, boolean alpha, int clipX, int clipY, int clipWidth, int clipHeight, Graphics g) {
		// 상, 하, 좌, 우 중 하나라도 안 걸리면 그리지 않는다.
		// 이때, +1이 아니고 그대로 경계면 값을 제공한다.
		if ( (x + width < clipX) || (x > clipX + clipWidth) ||
			(y + height < clipY) || (y > clipY + clipHeight) ) return;
		
		// scanlength keeps the full row width of data, so source rows stay aligned after width is
		// trimmed below.
		int scanlength = width;
		int offset = 0;
		if ( x < clipX ) {
			// Start at the first visible column; e.g. x=-3, clipX=0, width=10 gives offset 3 and
			// width 7.
			offset = clipX - x;
			width -= offset;
			x = clipX;
		}
		if ( x + width > clipX + clipWidth )
			width = clipX + clipWidth - x;
		if ( width <= 0 ) return;
		if ( y < clipY ) {
			// Hidden top rows are skipped as whole source rows, hence scanlength rather than the
			// trimmed width.
			offset += (clipY - y) * scanlength;
			height -= clipY - y;
			y = clipY;
		}
		if ( y + height > clipY + clipHeight )
			height = clipY + clipHeight - y;
		if ( height <= 0 ) return;
		g.drawRGB(data, offset, scanlength, x, y, width, height, alpha);
	}
}
