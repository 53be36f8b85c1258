package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceProcessActivityInputAutoNoFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
