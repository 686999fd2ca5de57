/*
 * Gives Shape-based edges bounds and a hit test; subclasses supply the shape.
 */
import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public abstract class ShapeEdge extends AbstractEdge
   {
   public abstract Shape getShape();
    
   public Rectangle2D getBounds(Graphics2D g2)
      {
      return getShape().getBounds();
      }

   /**
    * Points within 3 units of either connection point never hit; others hit when inside the shape
    * stroked 6 wide, roughly 3 units either side of it.
    */
   public  boolean contains(Point2D aPoint)
      {
 
      double MAX_DIST = 3;
      Line2D conn = getConnectionPoints();
      if (!(aPoint.distance(conn.getP1()) <= MAX_DIST) && !(aPoint.distance(conn.getP2()) <= MAX_DIST))
         {
         Shape p = this.getShape();
         BasicStroke fatStroke = new BasicStroke(6.0f);
         Shape fatPath = fatStroke.createStrokedShape(p);
         return fatPath.contains(aPoint); 
         }
      else
         return false;
      
      }



   }
