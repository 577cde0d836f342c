/*
 * Callback that receives the form whose state has changed.
 */
package unnamed;

public interface ScreenStateListener
{

  public void screenStateChanged(FormScreen form);
  
}
