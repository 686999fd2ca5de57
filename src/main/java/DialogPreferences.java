import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * The Preferences dialog, owned by the given frame. It holds no preference yet, only a button that
 * closes it.
 */
class DialogPreferences extends JDialog
   {
   public DialogPreferences(JFrame parent, boolean modal)
      {
      super(parent, "Preferences", modal);
      setLayout(new FlowLayout());
      JButton close_btn = new JButton("Close");
      close_btn.addActionListener(
            new ActionListener()
               {
               public void actionPerformed(ActionEvent e)
                  {
                  dispose();
                  }
               });
      add(close_btn);
      setSize(300, 150);
      setLocationRelativeTo(parent);
      }
   }
