/*
 * Builds a mesh whose left and right sides are cubic Bezier curves and whose rows are cubic curves
 * spanning between them. For each row, computeVertices samples both side curves at the same height
 * and blends the row's two inner control points from the handle pairs. It then samples that row
 * curve at even column steps and writes the results into vertexData.
 */
package app.mesh.bezier;

import android.graphics.PointF;

public class BezierMesh extends Mesh {

    public PointF leftCurveHandleBottom = new PointF();
    public PointF leftCurveHandleTop = new PointF();
    public PointF rightEdgeMid = new PointF();


    public PointF rightCurveHandleTop = new PointF();
    /**
     * Left side control polygon, top to bottom. The array holds the field objects themselves, so
     * in-place edits such as setCorners show through, but assigning a new PointF to a field does
     * not.
     */
    public PointF[] leftEdgePoints;
    public PointF leftHandleBottom = new PointF();


    /**
     * The first inner control point of each row curve moves linearly from leftHandleTop on the top
     * row to leftHandleBottom on the bottom row; the right handles do the same for the second.
     */
    public PointF leftHandleTop = new PointF();
    public PointF[] rightEdgePoints;

    public PointF rightHandleBottom = new PointF();
    public PointF rightHandleTop = new PointF();

    public BezierMesh() {
        super(15, 15);


        this.leftEdgePoints = new PointF[]{this.topLeft, this.leftCurveHandleTop, this.leftCurveHandleBottom, this.bottomLeft};

        this.rightEdgePoints = new PointF[]{this.topRight, this.rightCurveHandleTop, this.rightEdgeMid, this.bottomRight};
    }

    //逐行逐列计算网格顶点
    @Override
    public synchronized void computeVertices() {
        int rowSegmentsPlus1 = this.rowSegments + 1;
        int colSegmentsPlus1 = this.columnSegments + 1;

        PointF[] tempPoints = new PointF[4];

        for (int rowIdx = 0; rowIdx < rowSegmentsPlus1; rowIdx++) {

            //get edge point in left and right bezier curve
            float rowFactor = ((float) rowIdx) / (rowSegmentsPlus1 - 1);
            PointF edgePointLeft = sampleCurve(this.leftEdgePoints, rowFactor);
            PointF edgePointRight = sampleCurve(this.rightEdgePoints, rowFactor);


            PointF sumCtrlPointTop = lerp(this.leftHandleTop, this.leftHandleBottom, rowFactor);
            PointF sumCtrlPointBottom = lerp(this.rightHandleTop, this.rightHandleBottom, rowFactor);

            for (int colIdx = 0; colIdx < colSegmentsPlus1; colIdx++) {
                float colFactor = ((float) colIdx) / (colSegmentsPlus1 - 1);

                tempPoints[0] = edgePointLeft;
                tempPoints[1] = sumCtrlPointTop;
                tempPoints[2] = sumCtrlPointBottom;
                tempPoints[3] = edgePointRight;

                PointF bezierPoint = sampleCurve(tempPoints, colFactor);
                // Row-major x,y pairs: row 1, column 2 gives (1 * 16 + 2) * 2 = 36, so x goes to
                // 36 and y to 37.
                int vertexIndex = (rowIdx * colSegmentsPlus1 + colIdx) * 2;
                this.vertexData[vertexIndex] = bezierPoint.x;
                this.vertexData[vertexIndex + 1] = bezierPoint.y;
            }

        }
    }

    // 3阶贝塞尔曲线对象(de casteljau)
    public final PointF sampleCurve(PointF[] paramArrayOfPointF, float t) {
        PointF p0 = paramArrayOfPointF[0];
        PointF p1 = paramArrayOfPointF[1];
        PointF p2 = paramArrayOfPointF[2];
        PointF p3 = paramArrayOfPointF[3];


        // lerp returns new points, so the caller's control points are never changed; the later
        // levels reuse these temporaries.
        PointF q0 = lerp(p0, p1, t);
        PointF q1 = lerp(p1, p2, t);
        PointF q2 = lerp(p2, p3, t);


        // lerpInPlace overwrites q0 only after q1 has been read, and q1 only after q2; the
        // returned point is the reused q0. For example, t = 0.5 with (0,0),(0,10),(10,10),(10,0)
        // gives q (0,5),(5,10),(10,5), then r (2.5,7.5),(7.5,7.5), then (5,7.5).
        PointF r0 = lerpInPlace(q0, q1, t);
        PointF r1 = lerpInPlace(q1, q2, t);

        return lerpInPlace(r0, r1, t);
    }
}
