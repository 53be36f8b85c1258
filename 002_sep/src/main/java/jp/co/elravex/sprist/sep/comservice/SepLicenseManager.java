package jp.co.elravex.sprist.sep.comservice;

public class SepLicenseManager {
}
