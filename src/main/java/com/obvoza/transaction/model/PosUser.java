/*
 * Persistent web user account. It holds a unique user name, an optional e-mail checked by a
 * pattern, a hashed password with a newest-first history, role names, an own merchant plus shared
 * merchant groups, and password-reset data. Access checks first test isInRole for the two admin
 * roles, which grant every merchant; otherwise the own merchant and each group's members decide.
 * The no-argument constructor compiles the e-mail pattern, and both other constructors call it
 * first, so setEmail can always validate. Getters hand out the live collections, so changes by
 * callers persist.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Pattern;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.Size;

import org.hibernate.annotations.NamedQueries;
import org.hibernate.annotations.NamedQuery;
import org.hibernate.annotations.SortNatural;

@Entity
@NamedQueries({
	// like lets a parameter with % or _ match by pattern. A value without wildcards matches only
	// that exact name, yet the result may still hold more than one row for a pattern.
	@NamedQuery(name = PosUser.QUERY_FIND_POS_USER_BY_NAME, query = "SELECT u FROM PosUser AS u WHERE u.userName like :userName")
})
public class PosUser implements Serializable {

	public static final String QUERY_FIND_POS_USER_BY_NAME = "Find posUser by name";
	public static final String PARAM_USER_NAME = "userName";

	static final long serialVersionUID = 1L;

	public static final String ROLE_WEB_USER = "webUser";
	public static final String ROLE_WEB_ADMIN = "webAdmin";
	public static final String ROLE_HR_USER = "hrUser";
	public static final String ROLE_HR_VIEWER = "hrViewer";
	public static final String ROLE_HR_WEB_ADMIN = "hrWebAdmin";
	public static final String ROLE_TERM_ADMIN = "termAdmin";
	public static final String ROLE_TERM_ADMIN_MYNT_CODES = "termAdminMyntCodes";
	public static final String ROLE_SETTLEMENT_EXECUTOR = "webSettlementExecutor";

	// Lists the eight role constants above, in declaration order.
	public static final String[] SUPPORTED_ROLES = new String[] {ROLE_WEB_USER, ROLE_WEB_ADMIN,
			ROLE_HR_USER, ROLE_HR_VIEWER, ROLE_HR_WEB_ADMIN, ROLE_TERM_ADMIN,
			ROLE_TERM_ADMIN_MYNT_CODES, ROLE_SETTLEMENT_EXECUTOR};

	private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

	// Excluded from persistence and compiled per instance, so entities loaded by the provider
	// through the no-argument constructor also get it.
	@Transient
	private final Pattern pattern;
	@Id
	@GeneratedValue
	private Long userpk;

	@Column(name = "e_mail")
	private String email;

	@Column(unique = true)
	private String userName;

	private String hashedPassword;

	private boolean passwordExpired;

	// Orphan removal deletes a password row once it leaves this set. The set is ordered by
	// PosUserPassword.compareTo, newest created first.
	@OneToMany(mappedBy = "posUser", cascade = CascadeType.ALL, fetch = FetchType.EAGER, orphanRemoval = true)
	@SortNatural
	@OrderBy("created desc")
	private SortedSet<PosUserPassword> passwords = new TreeSet<PosUserPassword>();

	@ManyToOne(fetch = FetchType.LAZY)
	private Merchant merchant;

	// The unique constraint stops a user being linked to the same group twice. Remove is not
	// cascaded, since the groups are shared with other users.
	@ManyToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
	@JoinTable(name = "pos_user_group_memberships",
			joinColumns = @JoinColumn(name = "pos_user", referencedColumnName = "userPK"),
			inverseJoinColumns = @JoinColumn(name = "merchant_group", referencedColumnName = "groupPK"),
			uniqueConstraints = @UniqueConstraint(columnNames = { "pos_user", "merchant_group" }))
	private Set<MerchantGroup> merchantGroups = new HashSet<MerchantGroup>();

	// Keyed by each role's roleName, so a user holds at most one PosUserRole per name.
	@OneToMany(mappedBy="posUser", cascade=CascadeType.ALL, fetch = FetchType.EAGER)
	@MapKey(name="roleName")
	private Map<String, PosUserRole> roles = new HashMap<String, PosUserRole>();
	
	// Validation rejects reset keys longer than 20 characters, matching the column length.
	@Size(max = 20)
	@Column(name = "reset_key", length = 20)
	private String resetKey;
	
	@Column(name = "reset_date")
	private Date resetDate = null;
	

	public PosUser() {
		pattern = Pattern.compile(EMAIL_PATTERN);
	}

	// Starts the user with exactly one role; the password and e-mail stay unset.
	public PosUser(String userName, String roleName) {
		this();
		this.userName = userName;
		roles.put(roleName, new PosUserRole(this, roleName));
	}

	// Copies the scalar fields. It takes over the same role, group and password collection
	// instances rather than new ones, so a change through either object shows in both.
	public PosUser(PosUser posUser) {
		this();
		this.userName = posUser.getUserName();
		this.email = posUser.getEmail();
		this.hashedPassword = posUser.getHashedPassword();
		this.merchant = posUser.getMerchant();
		this.merchantGroups = posUser.getMerchantGroups();
		this.passwordExpired = posUser.isPasswordExpired();
		this.resetDate = posUser.getResetDate();
		this.resetKey = posUser.getResetKey();
		this.roles = posUser.roles;
		this.userpk = posUser.getUserPK();
		this.passwords = posUser.getPasswords();
	}

	public Long getUserPK() {
		return userpk;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getHashedPassword() {
		return hashedPassword;
	}

	public void setHashedPassword(String hashedPassword) {
		this.hashedPassword = hashedPassword;
	}

	public Merchant getMerchant() {
		return merchant;
	}

	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
	}

	public Set<MerchantGroup> getMerchantGroups() {
		return merchantGroups;
	}

	public void setMerchantGroups(Set<MerchantGroup> merchantGroups) {
		this.merchantGroups = merchantGroups;
	}

	public Merchant getDefaultMerchant() {
		return merchant;
	}

	public void addRole(String roleName) {
		// Putting a name already present replaces its PosUserRole with a new one.
		roles.put(roleName, new PosUserRole(this, roleName));
	}
	
	public boolean removeRole(String roleName) {
		// True only when a role of that name was present.
		return roles.remove(roleName) != null;
	}
	
	public Set<String> getRoles() {
		// A view over the role map, so removing a name from it also removes the role.
		return roles.keySet();
	}
	
	public Collection<PosUserRole> getPosUserRoles() {
		return roles.values();
	}
	
	public PosUserRole getRole(String roleName) {
		return roles.get(roleName);
	}

	public String getResetKey() {
		return resetKey;
	}

	public void setResetKey(String resetKey) {
		this.resetKey = resetKey;
	}
	
	public Date getResetDate() {
		return resetDate;
	}

	public void setResetDate(Date resetDate) {
		this.resetDate = resetDate;
	}

	public void setNewPassword(PosUserPassword posUserPassword) {
		// keep only the three newest passwords if there are more than three
		if (passwords.size() > 3) {
			List<PosUserPassword> passwordsToRemove = new ArrayList<>(passwords);
			passwordsToRemove = passwordsToRemove.subList(3, passwordsToRemove.size());
			passwordsToRemove.forEach(pass -> passwords.remove(pass));
		}
		// add new password
		passwords.add(posUserPassword);
	}

	public SortedSet<PosUserPassword> getPasswords() {
		return passwords;
	}

	public void setPasswords(SortedSet<PosUserPassword> passwords) {
		this.passwords = passwords;
	}

	public boolean isInRole(String roleName) {
		return roles.containsKey(roleName);
	}

	public boolean isWebAdmin() {
		return isInRole(ROLE_WEB_ADMIN);
	}

	public boolean isHrWebAdmin() {
		return isInRole(ROLE_HR_WEB_ADMIN);
	}

	public boolean isTermAdminMyntCodes() {
		return isInRole(ROLE_TERM_ADMIN_MYNT_CODES);
	}

	public Set<Merchant> getAccessibleMerchants() {
		// null means unrestricted, so callers must check for it before iterating. Others get a new
		// set of the own merchant plus every member of each group, duplicates collapsed.
		if (isWebAdmin() || isHrWebAdmin())
			/* Admin can access all merchants */
			return null;

		HashSet<Merchant> result = new HashSet<Merchant>();
		if (merchant != null) {
			result.add(merchant);
		}

		if (merchantGroups != null) {
			for (MerchantGroup mg: merchantGroups)
				for (Merchant m: mg)
					result.add(m);
		}

		return result;
	}

	// Admin roles return true at once. A null argument also returns true when the user has no own
	// merchant, because Objects.equals treats two nulls as equal.
	public boolean hasAccessTo(Merchant merchant) {
		if (isWebAdmin() || isHrWebAdmin())
			/* Admin can access all merchants */
			return true;

		// The user's own merchant and group members are both compared by equals, so a separately
		// loaded instance or proxy of the same merchant matches.
		if (Objects.equals(merchant, getMerchant()))
			return true;

		if (merchantGroups != null) {
			for (MerchantGroup mg: merchantGroups)
				for (Merchant m: mg) {
					if (m.equals(merchant))
						return true;
				}
		}

		return false;
	}

	public boolean hasAccessTo(MerchantGroup group) {
		// For non-admins merchantGroups must be set. It starts empty, but a null set given to
		// setMerchantGroups throws NullPointerException here and in addMerchantGroup and
		// removeMerchantGroup.
		return isWebAdmin() || isHrWebAdmin() || getMerchantGroups().contains(group);
	}

	public boolean isPasswordExpired() {
		return passwordExpired;
	}

	public void setPasswordExpired(boolean passwordExpired) {
		this.passwordExpired = passwordExpired;
	}

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
    	// A null address makes Pattern.matcher throw NullPointerException, not
    	// IllegalArgumentException.
    	if(!pattern.matcher(email).matches()) {
    		throw new IllegalArgumentException(email + " is not a validate email address format");
    	}
        this.email = email;
    }

    public void addMerchantGroup(MerchantGroup group){
        merchantGroups.add(group);
    }

    public void removeMerchantGroup(MerchantGroup group){
        merchantGroups.remove(group);
    }

	@Override
	public String toString() {
		// Prints only pk and user name; the e-mail and password hash stay out.
		return new StringBuilder()
			.append("PosUser{")
			.append("pk=").append(userpk)
			.append(", username='").append(userName).append('\'')
			.append('}')
			.toString();
	}
}
