package coop.nisc.android.core.graph.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Marks a value with an asterisk, as the usage chart marks estimated and edited reads.
 */
public class AsteriskShapeRenderer implements IShapeRenderer {

    @Override
    public void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY, Paint renderPaint) {
        renderPaint.setColor(dataSet.getColor());
        renderPaint.setTextAlign(Paint.Align.CENTER);
        c.drawText("*", posX, posY, renderPaint);
    }
}
