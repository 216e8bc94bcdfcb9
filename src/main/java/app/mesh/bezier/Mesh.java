/*
 * Base quad mesh: four corner points define a grid of (columns+1) by (rows+1) vertices, stored as
 * x,y floats in vertexData. computeVertices fills the grid by straight-line interpolation down the
 * left and right sides and then across each row. setCorners and computeVertices share the instance
 * lock, so corners cannot change mid-computation.
 */
package app.mesh.bezier;

import android.graphics.PointF;

public class Mesh {
    public final float[] vertexData;
    public final int columnSegments;
    public final int rowSegments;
    public PointF bottomLeft = new PointF();
    public PointF bottomRight = new PointF();
    public PointF topLeft = new PointF();
    public PointF topRight = new PointF();

    public Mesh(int columns, int rows) {
        this.columnSegments = columns;
        this.rowSegments = rows;
        // Two floats per vertex; 15 by 15 segments gives 16 * 16 * 2 = 512.
        this.vertexData = new float[(columns + 1) * (rows + 1) * 2];
    }

    public PointF lerp(PointF a, PointF b, float t) {
        float resultX = a.x + (t * (b.x - a.x));
        float resultY = a.y + (t * (b.y - a.y));
        return new PointF(resultX, resultY);
    }

    public synchronized void computeVertices() {
        int rowsWithExtra = this.rowSegments + 1;
        int colsWithExtra = this.columnSegments + 1;

        for (int row = 0; row < rowsWithExtra; row++) {
            // Runs from 0 on the top row to 1 on the bottom row, in steps of 1/15 for 15 row
            // segments.
            float rowProgress = (float) row / (rowsWithExtra - 1);
            PointF leftEdge = lerp(this.topLeft, this.bottomLeft, rowProgress);
            PointF rightEdge = lerp(this.topRight, this.bottomRight, rowProgress);

            for (int col = 0; col < colsWithExtra; col++) {
                float colProgress = (float) col / (colsWithExtra - 1);
                PointF point = lerp(leftEdge, rightEdge, colProgress);

                int index = (row * colsWithExtra + col) * 2;
                this.vertexData[index] = point.x;
                this.vertexData[index + 1] = point.y;
            }
        }
    }

    /**
     * Copies coordinates into the existing PointF objects rather than replacing them, so
     * references held elsewhere, such as the BezierMesh edge arrays, keep tracking the corners.
     */
    public synchronized void setCorners(PointF tl, PointF tr, PointF bl, PointF br) {
        this.topLeft.set(tl.x, tl.y);
        this.topRight.set(tr.x, tr.y);
        this.bottomLeft.set(bl.x, bl.y);
        this.bottomRight.set(br.x, br.y);
    }

    /**
     * Overwrites and returns a without allocating, so callers must pass only a point they no
     * longer need.
     */
    public PointF lerpInPlace(PointF a, PointF b, float t) {
        a.x = a.x + (t * (b.x - a.x));
        a.y = a.y + (t * (b.y - a.y));
        return a;
    }

    @Override
    public String toString() {
        return "Mesh@" + Integer.toHexString(hashCode()) + ",{ " +
                "tl:(" + this.topLeft.x + ", " + this.topLeft.y + "), " +
                "tr:(" + this.topRight.x + ", " + this.topRight.y + "), " +
                "bl:(" + this.bottomLeft.x + ", " + this.bottomLeft.y + "), " +
                "br:(" + this.bottomRight.x + ", " + this.bottomRight.y + ")}";
    }
}
