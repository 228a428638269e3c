package io.realm;

/**
 * Getter and setter pairs that the proxy overrides; the names match the schema columns rppsNumber
 * and invoicingNumber.
 */
@SuppressWarnings("all")
public interface AIDataPrescriberAccessors {

    public String realmGet$rppsNumber();

    public void realmSet$rppsNumber(String value);

    public String realmGet$invoicingNumber();

    public void realmSet$invoicingNumber(String value);
}
