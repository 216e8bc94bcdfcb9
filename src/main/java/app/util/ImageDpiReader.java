/*
 * Reads a PNG's physical density through fixed offsets and converts it to dots per inch.
 * readPhysicalDimensions loads the whole file and, when hasPhysChunk finds the chunk type at
 * offset 37, takes the x and y values and the unit byte from the data that follows.
 */
package app.util;


import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

public class ImageDpiReader {
	public static final int[] PHYS_CHUNK_TYPE = new int[] { 'p', 'H', 'Y', 's' };

	/**
	 * @return int[0]:xDpi, int[1]:yDpi, int[2]:unit. All -1 if the file does not exist.
	 * unit=1 means dpi was stored per metre; otherwise xDpi and yDpi are 0.
	 */
	public static int[] readPhysicalDimensions(String photo) {
		int[] arrDimen = { -1, -1, -1 };
		BufferedInputStream buffInput = null;
		byte[] data = null;
		try {
			File file = new File(photo);
			if (file.exists()){
				buffInput	= new BufferedInputStream(new FileInputStream(file));

				try {
					int totalSize = buffInput.available();
					data = new byte[totalSize];
					int readSize = buffInput.read(data, 0, totalSize);
					if(readSize==-1){
						data = null;
					}

				} catch (Exception e) {
					e.printStackTrace();
					data = null;
				}

				if (null != data && hasPhysChunk(data)) {
					// Offsets 41-48 hold the chunk's big-endian x and y values, after its 4-byte
					// length and 4-byte type at 33-40.
					arrDimen[0] = (data[41] << 24) | (data[42] << 16) | (data[43] << 8) | (data[44] & 0xff);
					arrDimen[1] = (data[45] << 24) | (data[46] << 16) | (data[47] << 8) | (data[48] & 0xff);
					arrDimen[2] = data[49];
				}
			} else {
				// A missing file returns all -1 and skips the unit conversion below.
				return arrDimen;
			}
		} catch (Exception ex) {
			ex.printStackTrace();

		} finally {
			AppUtils2.closeAllQuietly(buffInput);
		}
		// Per-metre values are scaled by 0.0254, e.g. 11811 gives 299.99, which rounds to 300; any
		// other unit, including a file without pHYs, gives 0 and 0.
		if (arrDimen[2] == 1) {
			//unit is metre, convert to inch
			arrDimen[0] = (int) Math.round(arrDimen[0] * 0.0254);
			arrDimen[1] = (int) Math.round(arrDimen[1] * 0.0254);
		}
		else{
			arrDimen[0] = 0;
			arrDimen[1] = 0;
		}
		return arrDimen;
	}
	
	public static boolean hasPhysChunk(byte[] data) {
	    for (int i = 0; i < PHYS_CHUNK_TYPE.length; i++) {
	        // Needs data of at least 41 bytes, because bytes 37-40 are compared with the chunk
	        // type letters.
	        if ((data[37 + i] == (byte)(PHYS_CHUNK_TYPE[i] & 0xff)) == false) {
	            return false;
	        }
	    }
	    return true;
	}
	
}
