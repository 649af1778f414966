#!/usr/bin/env bash
# Installs (if missing) and starts MariaDB and Redis on 127.0.0.1, then creates the database and
# user named in src/main/resources/db.properties. Optional argument: an extra database to create.
set -euo pipefail
cd "$(dirname "$0")/.."
prop() { sed -n "s/^$1=//p" src/main/resources/$2 | tr -d '\r'; }
DB_URL=$(prop db.url db.properties); DB_USER=$(prop db.user db.properties); DB_PASS=$(prop db.password db.properties)
DB_NAME=${DB_URL##*/}; DB_NAME=${DB_NAME%%\?*}
DB_PORT=$(echo "$DB_URL" | sed -n 's#.*://[^:/]*:\([0-9]*\)/.*#\1#p'); DB_PORT=${DB_PORT:-3306}
REDIS_PORT=$(prop redis.port redis.properties)

missing=()
command -v mariadbd >/dev/null || missing+=(mariadb-server)
command -v redis-server >/dev/null || missing+=(redis-server)
if [ ${#missing[@]} -gt 0 ]; then
	export DEBIAN_FRONTEND=noninteractive
	apt-get update -q
	apt-get install -y -q "${missing[@]}"
fi

sql() { mariadb -uroot --protocol=socket --socket=/run/mysqld/mysqld.sock -e "$1"; }
if ! sql "select 1" >/dev/null 2>&1; then
	mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
	[ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
	nohup mariadbd --user=mysql --datadir=/var/lib/mysql --socket=/run/mysqld/mysqld.sock \
		--port="$DB_PORT" --bind-address=127.0.0.1 >/tmp/mariadbd.log 2>&1 &
	for _ in $(seq 60); do sql "select 1" >/dev/null 2>&1 && break; sleep 1; done
	sql "select 1" >/dev/null
fi

if ! redis-cli -h 127.0.0.1 -p "$REDIS_PORT" ping >/dev/null 2>&1; then
	redis-server --port "$REDIS_PORT" --bind 127.0.0.1 --daemonize yes --save "" --appendonly no >/dev/null
	for _ in $(seq 30); do redis-cli -h 127.0.0.1 -p "$REDIS_PORT" ping >/dev/null 2>&1 && break; sleep 1; done
	redis-cli -h 127.0.0.1 -p "$REDIS_PORT" ping >/dev/null
fi

for db in "$DB_NAME" "$@"; do
	sql "CREATE DATABASE IF NOT EXISTS \`$db\` CHARACTER SET utf8mb4;
	CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASS';
	CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASS';
	GRANT ALL ON \`$db\`.* TO '$DB_USER'@'127.0.0.1';
	GRANT ALL ON \`$db\`.* TO '$DB_USER'@'localhost';"
done
echo "MariaDB on 127.0.0.1:$DB_PORT (databases: $DB_NAME $*), Redis on 127.0.0.1:$REDIS_PORT"
