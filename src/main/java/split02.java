import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The drawing area beside the toolbar, and the program's start.
 */
public class split02 extends JPanel
   {
   // The text last entered with the toolbar's text button.
   static String saisie = "";

   public static void transfert_set(String text)
      {
      saisie = text;
      }

   public static void main(String[] args)
      {
      SwingUtilities.invokeLater(
            new Runnable()
               {
               public void run()
                  {
                  JFrame frame = new JFrame("Diagram editor");
                  frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                  frame.add(new Toolbar(), BorderLayout.NORTH);
                  frame.add(new split02(), BorderLayout.CENTER);
                  frame.setSize(800, 600);
                  frame.setVisible(true);
                  }
               });
      }
   }
