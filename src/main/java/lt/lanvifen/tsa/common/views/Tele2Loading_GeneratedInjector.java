package lt.lanvifen.tsa.common.views;

public interface Tele2Loading_GeneratedInjector {
  void injectTele2Loading(Tele2Loading tele2Loading);
}
