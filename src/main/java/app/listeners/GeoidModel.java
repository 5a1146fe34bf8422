package app.listeners;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Geoid heights of the EGM96 15-minute grid (file WW15MGH.DAC): 721 rows from 90N to 90S by 1440
 * columns from 0E eastward, each a big-endian 16-bit signed height in centimetres. Altitude model 1
 * subtracts the height at a position from the GPS altitude. Until the file is loaded, geoidLoaded
 * stays false and the callers leave the altitude as it is.
 */
public class GeoidModel {

    public static final int ROWS = 721;
    public static final int COLUMNS = 1440;
    // 4 grid points per degree
    public static final double POINTS_PER_DEGREE = 4.0;

    public static GeoidModel instance = new GeoidModel();

    public boolean geoidLoaded;

    // heights in centimetres, row by row
    public short[] heights;

    /**
     * Copies the grid file from src (shared storage) to dst (the app's files directory) when src
     * exists, then loads dst. A missing or short file leaves the model unloaded.
     */
    public void moveGeoidFile(String src, String dst) {
        File source = new File(src);
        File target = new File(dst);
        try {
            if (source.isFile()) {
                InputStream in = new FileInputStream(source);
                OutputStream out = new FileOutputStream(target);
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
                in.close();
                out.close();
            }
            if (target.isFile() && target.length() >= 2L * ROWS * COLUMNS) {
                DataInputStream data = new DataInputStream(new BufferedInputStream(new FileInputStream(target)));
                short[] grid = new short[ROWS * COLUMNS];
                for (int i = 0; i < grid.length; i++) {
                    grid[i] = data.readShort();
                }
                data.close();
                heights = grid;
                geoidLoaded = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Geoid height in metres at the position, interpolated between the four nearest grid points
     * (bilinear). Longitudes west of 0 count from 360 down.
     */
    public double getOffset(double latitude, double longitude) {
        double row = (90.0 - latitude) * POINTS_PER_DEGREE;
        double column = (longitude < 0 ? longitude + 360.0 : longitude) * POINTS_PER_DEGREE;
        int row0 = Math.max(0, Math.min(ROWS - 2, (int) Math.floor(row)));
        int column0 = (int) Math.floor(column);
        double rowPart = row - row0;
        double columnPart = column - column0;
        column0 = column0 % COLUMNS;
        int column1 = (column0 + 1) % COLUMNS;
        double top = (1 - columnPart) * height(row0, column0) + columnPart * height(row0, column1);
        double bottom = (1 - columnPart) * height(row0 + 1, column0) + columnPart * height(row0 + 1, column1);
        // centimetres to metres
        return ((1 - rowPart) * top + rowPart * bottom) / 100.0;
    }

    public double height(int row, int column) {
        return heights[row * COLUMNS + column];
    }
}
