// Stands in for a GMA SDK internal (renamed, unreached): the banner controller a banner AdView shows (AdCoroutine case 5).
package unnamed;

public interface BannerSource extends AdController {
}
