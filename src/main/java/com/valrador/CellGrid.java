/*
 * Splits a rectangle into rows by columns equal cells at construction and keeps each cell's
 * rectangle in a LinkedHashMap. The map is keyed by cellKey and filled in row-major order.
 * getCellBounds checks both indices and then looks the cell up, so lookups never recompute
 * geometry.
 */
package com.valrador;

import java.awt.geom.Rectangle2D;
import java.util.LinkedHashMap;
import java.util.Map;

public class CellGrid {
    private int columns;
    private int rows;
    private Map cells;
    private Rectangle2D bounds;

    public CellGrid(Rectangle2D bounds, int rows, int columns) {
        this.bounds = bounds;
        this.rows = rows;

        this.columns = columns;

        // This call must follow the field assignments, because buildCells reads bounds, rows and
        // columns.
        cells = buildCells();
    }

    public boolean isValidRow(int row) {
        boolean result = false;

        result = (row >= 0) & (row < rows);

        return result;
    }

    public boolean isValidColumn(int column) {
        boolean result = false;

        result = (column >= 0) & (column < columns);

        return result;
    }

    /**
     * Returns a new empty rectangle when either index is out of range. Otherwise it returns the
     * stored rectangle itself, so changes made to it show in later lookups.
     */
    public Rectangle2D getCellBounds(int row, int column) {
        Rectangle2D result = new Rectangle2D.Double();
        Rectangle2D temp;
        String key;

        if (!isValidRow(row)) {
            return result;
        } else if (!isValidColumn(column)) {
            return result;
        }

        key = cellKey(row, column);

        temp = (Rectangle2D) cells.get(key);

        if (temp != null) {
            result = temp;
        }

        return result;
    }

    /**
     * The key is the decimal row and column joined by a comma: (2,3) gives "2,3" and (-1,0) gives
     * "-1,0".
     */
    public String cellKey(int row, int column) {

        Long n0;
        Long n1;

        n0 = new Long(row);
        n1 = new Long(column);

        return n0.toString() + "," + n1.toString();

    }

    /**
     * Each cell is an even share of bounds. For example, bounds (0,0,100,50) with 2 rows and 4
     * columns gives 25 by 25 cells, with cell (1,2) at (50,25). With zero rows or columns the
     * double division gives a non-finite size, but the loops do not run, so the map is empty.
     */
    public Map buildCells() {
        Map result = null;
        double x0;
        double y0;
        double w0;
        double h0;
        double xMax;
        double yMax;
        double deltaX;
        double deltaY;
        double cellWidth;
        double cellHeight;
        double x1;
        double y1;

        Rectangle2D.Double cell;
        String key0;

        x0 = bounds.getX();
        y0 = bounds.getY();
        w0 = bounds.getWidth();
        h0 = bounds.getHeight();

        xMax = bounds.getMaxX();
        yMax = bounds.getMaxY();

        result = new LinkedHashMap();

        cellHeight = h0 / rows;

        cellWidth = w0 / columns;

        y1 = y0;

        deltaY = cellHeight;

        for (int row = 0; row < rows; row++) {

            x1 = x0;

            deltaX = cellWidth;

            for (int column = 0; column < columns; column++) {

                cell = new Rectangle2D.Double(x1, y1, deltaX, deltaY);

                key0 = cellKey(row, column);

                result.put(key0, cell);

                x1 = x1 + deltaX;

            }

            y1 = y1 + deltaY;

        }

        return result;
    }
}
