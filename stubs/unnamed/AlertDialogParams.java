// Stands in for androidx.appcompat.app.AlertController.AlertParams under a second obfuscated name.
package unnamed;

public class AlertDialogParams extends AlertParams {
}
