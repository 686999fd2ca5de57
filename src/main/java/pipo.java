import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.event.ChangeListener;

/**
 * The properties window: a colour chooser whose every change is reported to the listeners added
 * with addChangeListener.
 */
class pipo extends JFrame
   {
   private JColorChooser color_chooser;
   public pipo()
      {
      super("Properties");
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      color_chooser = new JColorChooser();
      add(color_chooser);
      pack();
      }

   public void addChangeListener(ChangeListener l)
      {
      color_chooser.getSelectionModel().addChangeListener(l);
      }
   }
