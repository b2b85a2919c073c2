/*
 * Moves a point along a polyline read from XML. parsePath collects Position key points and two
 * offset values, then updatePosition maps a one-axis input to a point on the line. Movement runs
 * along x unless parsePath finds the vertical span larger. The input plus the first key point's
 * coordinate is clamped to the path's ends, or run along the outer segments when extrapolation is
 * asked for; between the ends, the other coordinate is linearly interpolated on the enclosing
 * segment. Results go to currentX and currentY, offset by startPoint and endPoint, so parsePath
 * must fill positions before any update.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TrajectoryPath
{

        /**
         * Context handed to each PathValue built while parsing.
         */
        public AnimationHost host;
        /**
         * Key points in document order. parsePath appends to this list without clearing it, so a
         * second parse adds to the earlier points.
         */
        public ArrayList<KeyPosition> positions;
        /**
         * Read by parsePath; its value is added to every computed currentX.
         */
        public PathValue startPoint;
        /**
         * Read by parsePath; its value is added to every computed currentY.
         */
        public PathValue endPoint;
        
        public TrajectoryPath(AnimationHost host)
        {
                this.host = host;
                positions = new ArrayList<KeyPosition>();
        }
        /**
         * Last computed position, offsets included; set only by updateX and updateY.
         */
        public float currentX;
        
        public float getCurrentX()
        {
                return currentX;
        }
        
        public float currentY;
        
        public float getCurrentY()
        {
                return currentY;
        }
        
        // 垂直方向移动
        public boolean isVertical;
        
        /**
         * Dispatches on the axis chosen in parsePath. A horizontal path passes initX to updateY,
         * and a vertical one passes initY to updateX; the other coordinate argument is ignored.
         */
        public void updatePosition(float initX, float initY, boolean useInitY)
        {
                // 左右移动
                if (!isVertical)
                {
                        updateY(initX,useInitY);
                }
                // 上下移动
                else
                {
                        updateX(initY,useInitY);
                }
        }
        
        /**
         * Mirrors updateY with the axes swapped: the target y is chosen along the path, and x is
         * interpolated between the key points around it.
         */
        public final void updateX(float y,boolean useInitY)
        {
                // The input is relative to the first key point, so an input of 0 lands on that
                // point's y.
                float x = y + positions.get(0).yPoint.getValue();
                
                KeyPosition start = positions.get(0);
                float startY = start.yPoint.getValue();
                KeyPosition end = positions.get(positions.size() - 1);
                float endY = end.yPoint.getValue();
                // Orders the two ends by y, so startY is the smaller bound whichever direction the
                // points were listed in.
                if (startY > endY)
                {
                        start = positions.get(positions.size() - 1);
                        end = positions.get(0);
                        startY = start.yPoint.getValue();
                        endY = end.yPoint.getValue();
                }
                // Without extrapolation, a target at or beyond either end snaps to that end's key
                // point.
                if (x <= startY && !useInitY)
                {
                        currentX = start.xPoint.getValue() + startPoint.getValue();
                        currentY = start.yPoint.getValue() + endPoint.getValue();
                }
                else if (x >= endY && !useInitY)
                {
                        currentX = end.xPoint.getValue() + startPoint.getValue();
                        currentY = end.yPoint.getValue() + endPoint.getValue();
                }
                else
                {
                        // With extrapolation, the outer segment is chosen by list order (the first
                        // two or the last two points), which needs at least two positions.
                        if (x<=startY&&useInitY)
                        {
                              start = positions.get(0);
                              end = positions.get(1);
                        }
                        else if (x>=endY&&useInitY)
                        {
                              start = positions.get(positions.size() - 2);
                              end = positions.get(positions.size() - 1);
                        }
                        else
                        {
                                KeyPosition temp = null;
                                KeyPosition temp2 = null;
                                // Finds the first segment whose two ends bracket x, that is, where
                                // the product of the signed distances is zero or negative.
                                for (int i = 0; i < positions.size() - 1; i++)
                                {
                                        temp = positions.get(i);
                                        temp2 = positions.get(i + 1);
                                        if ((x - temp.yPoint.getValue()) * (x - temp2.yPoint.getValue()) <= 0)
                                        {
                                                break;
                                        }
                                }
                                start = temp;
                                end = temp2;
                        }
                        // Fraction of the way from start to end along y, which falls outside 0 to
                        // 1 when extrapolating. For a start y of 0, an end y of 100 and x of 25,
                        // it is 0.25, so x lands a quarter of the way between their x values.
                        float factor = ((x - start.yPoint.getValue()) / (end.yPoint.getValue() - start.yPoint.getValue()));
                        currentX = start.xPoint.getValue()
                                        + (end.xPoint.getValue() - start.xPoint.getValue()) * factor + startPoint.getValue();
                        // The moving coordinate is kept as computed, plus its offset.
                        currentY = x + endPoint.getValue();
                }
        }
        
        /**
         * One key point of the path, held as a pair of coordinate values.
         */
        public static class KeyPosition
        {
                public PathValue xPoint, yPoint;
                
                public KeyPosition(PathValue xPoint, PathValue yPoint)
                {
                        this.xPoint = xPoint;
                        this.yPoint = yPoint;
                }
        }
        
        /**
         * Reads the two offsets from attributes of the current tag, then consumes events up to the
         * end tag named tagName, adding a KeyPosition for each Position start tag. Returns true at
         * that end tag. Returns false at the end of the document, or after printing a parse or IO
         * error; in both cases any points read so far stay in the list.
         */
        public boolean parsePath(XmlPullParser parser, String tagName)
        {
                try
                {
                        startPoint = new PathValue(host, null, parser
                                        .getAttributeValue(null, ""), 0.0F, null, true);
                        endPoint = new PathValue(host, null,
                                        parser.getAttributeValue(null, ""), 0.0F, null, true);
                        int eventType;
                        while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT)
                        {
                                switch (eventType)
                                {
                                case XmlPullParser.START_TAG:
                                        if (parser.getName().equals("Position"))
                                        {
                                                KeyPosition position = new KeyPosition(new PathValue(
                                                                host, null, parser.getAttributeValue(null,
                                                                                ""), 0.0F, null, true), new PathValue(host, null,
                                                                parser.getAttributeValue(null, ""), 0.0F, null, true));
                                                positions.add(position);
                                        }
                                        break;
                                case XmlPullParser.END_TAG:
                                        if (parser.getName().equals(tagName))
                                        {
                                                // The path is vertical when its first-to-last span
                                                // in y exceeds its span in x. For example, points
                                                // (0,0) and (10,200) give 10 < 200, so later updates
                                                // move along y.
                                                KeyPosition xPath = positions.get(0);
                                                KeyPosition yPath = positions.get(positions.size() - 1);
                                                if (Math.abs(xPath.xPoint.getValue() - yPath.xPoint.getValue()) < Math
                                                                .abs(xPath.yPoint.getValue() - yPath.yPoint.getValue()))
                                                {
                                                        isVertical = true;
                                                }
                                                return true;
                                        }
                                        break;
                                }
                        }
                        return false;
                }
                catch (XmlPullParserException e)
                {
                        e.printStackTrace();
                }
                catch (IOException e)
                {
                        e.printStackTrace();
                }
                return false;
        }
        
        /**
         * Moves along x: the target is the input plus the first key point's x, and the vertical
         * coordinate is interpolated on the segment that brackets it. Example: take points (0,0),
         * (100,50) and (200,60), offsets 10 and 20, and input 50 without extrapolation. The target
         * 50 lies on the first segment with factor 0.5, so currentX is 60 and currentY is 0 + 50 *
         * 0.5 + 20 = 45.
         */
        public final void updateY(float x,boolean useInitX)
        {
                float y = x + positions.get(0).xPoint.getValue();
                KeyPosition start = positions.get(0);
                float startX = start.xPoint.getValue();
                KeyPosition end = positions.get(positions.size() - 1);
                float endX = end.xPoint.getValue();
                // Orders the ends by x, so the bounds also hold for points listed right to left.
                if (startX > endX)
                {
                        start = positions.get(positions.size() - 1);
                        end = positions.get(0);
                        startX = start.xPoint.getValue();
                        endX = end.xPoint.getValue();
                }
                // 超过左右移动的边界
                if (y <= startX && !useInitX)
                {
                        currentX = start.xPoint.getValue() + startPoint.getValue();
                        currentY = start.yPoint.getValue() + endPoint.getValue();
                }
                // 超过移动的右边界
                else if (y >= endX && ! useInitX)
                {
                        currentX = end.xPoint.getValue() + startPoint.getValue();
                        currentY = end.yPoint.getValue() + endPoint.getValue();
                }
                // 没有超过左右移动的边界
                else
                {
                        // When extrapolating past either end, the first or last two points in list
                        // order give the segment, so the line continues beyond the path with that
                        // segment's slope.
                        if (y <= startX && useInitX)
                        {
                              start = positions.get(0);
                              end = positions.get(1);
                        }
                        else if (y >= endX && useInitX)
                        {
                              start = positions.get(positions.size() - 2);
                              end = positions.get(positions.size() - 1);
                        }
                        else
                        {
                                KeyPosition temp = null;
                                KeyPosition temp2 = null;
                                // The same bracket search as in updateX, applied to x.
                                for (int i = 0; i < positions.size() - 1; i++)
                                {
                                        temp = positions.get(i);
                                        temp2 = positions.get(i + 1);
                                        if ((y - temp.xPoint.getValue()) * (y - temp2.xPoint.getValue()) <= 0)
                                        {
                                                break;
                                        }
                                }
                                start = temp;
                                end = temp2;
                        }
                        float factor = ((y - start.xPoint.getValue()) / (end.xPoint.getValue() - start.xPoint
                                        .getValue()));
                        // The horizontal coordinate follows the target directly; only the vertical
                        // one comes from interpolation.
                        currentX = y + startPoint.getValue();
                        currentY = start.yPoint.getValue()
                                        + (end.yPoint.getValue() - start.yPoint.getValue()) * factor + endPoint.getValue();
                }
        }
}
